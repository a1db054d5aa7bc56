/*
 * View model typed into NoticeActivity; it declares no members of its own.
 */
package com.cymeto.data_lib.widget.notice

import com.zensanor.base.BaseViewModel

class NoticeModel : BaseViewModel() {

}
