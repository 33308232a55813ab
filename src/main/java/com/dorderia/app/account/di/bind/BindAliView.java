/*
 * Outcome callbacks for a bindWalletNo request: success carries no data, failure carries code and
 * message.
 */
package com.dorderia.app.account.di.bind;

public interface BindAliView {

  void onSuccess();

  void onFailed(int code, String msg);
}
