#!/usr/bin/env python3
"""Writes the pom's list of sources left out of the build: every file under src/main/java that
matches none of the include patterns given on the command line (or in build/included.txt)."""
import fnmatch, os, re, sys
root = 'src/main/java'
inc = [l.strip() for l in open('build/included.txt') if l.strip() and not l.startswith('#')]
files = sorted(os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs)
out = [f for f in files if not any(fnmatch.fnmatch(f, p) for p in inc)]
lines = ''.join('                    <exclude name="%s"/>\n' % f.replace('$', '?') for f in out)
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- EXCLUDED -->\n)(?:\s*<exclude name="[^"]*"/>\n)*', lambda m: m.group(1) + lines, pom)
open('pom.xml', 'w').write(pom)
print(len(out), 'excluded')
