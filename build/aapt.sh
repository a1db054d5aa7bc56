#!/bin/bash
# Build step run by Maven (generate-sources): puts the AARs' classes into target/classes, links the
# manifest and resources (the app's and the AARs') with Debian's aapt against the framework-res of
# API 29, writes R for every package whose code reads R, and writes the resource APK and the
# test_config.properties through which Robolectric finds it.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/com/android/tools $T/generated-sources/r

# The app's own packages whose code reads R (the original was several modules).
PKGS="com.cymeto.bus:com.cymeto.line:com.cymeto.main:com.cymeto.setting:com.cymeto.login:com.cymeto.jrtpui:com.cymeto.data_lib:com.cymeto.driver:com.dorletro.im:com.dorletro.message:com.zensanor.base"
RES=()
mkdir -p $T/aar
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    # aapt 10 knows ids declared as <item type="id">, not the newer <id> tag
    [ -d "$d/res/values" ] && sed -i 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' "$d"/res/values/*.xml
  fi
done
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  stamp="$d/.unpacked"
  if [ ! -f "$stamp" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    touch "$stamp"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$PKGS" \
  -F $T/resources.ap_

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cymeto.dispatch
PROPS
