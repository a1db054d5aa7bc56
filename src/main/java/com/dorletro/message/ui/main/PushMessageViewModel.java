/*
 * Empty ViewModel that PushMessageFragment requests; it holds no data.
 */
package com.dorletro.message.ui.main;

import androidx.lifecycle.ViewModel;

public class PushMessageViewModel extends ViewModel {

}
