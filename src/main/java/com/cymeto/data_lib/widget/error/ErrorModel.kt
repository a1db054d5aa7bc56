/*
 * Empty view model subclass of BaseViewModel; it adds no state or behavior.
 */
package com.cymeto.data_lib.widget.error

import com.zensanor.base.BaseViewModel

class ErrorModel : BaseViewModel(){
}
