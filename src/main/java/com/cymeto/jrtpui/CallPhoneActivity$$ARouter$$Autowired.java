/*
 * Copies intent data into CallPhoneActivity. inject fetches the serialization service, then stores
 * the parcelable "bundle" extra in mBundle. initView passes mBundle to the view model, which reads
 * from it, so injection must come first.
 */
package com.cymeto.jrtpui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallPhoneActivity substitute = (CallPhoneActivity)target;
    substitute.mBundle= (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
