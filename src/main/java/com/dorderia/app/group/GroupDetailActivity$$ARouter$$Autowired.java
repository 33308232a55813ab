/*
 * Copies the "groupId" string extra from the intent that started a GroupDetailActivity into its
 * groupId field when ARouter injects that activity.
 */
package com.dorderia.app.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupDetailActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    GroupDetailActivity substitute = (GroupDetailActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
