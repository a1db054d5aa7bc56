/*
 * View model that declares no members, so it behaves just as BaseViewModel does.
 */
package com.cymeto.data_lib.widget.funcation.model

import com.zensanor.base.BaseViewModel

class ErpViewModel : BaseViewModel() {

}
