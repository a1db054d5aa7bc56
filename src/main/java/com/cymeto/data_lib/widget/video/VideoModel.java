/*
 * A view model that adds no state or behaviour to BaseViewModel.
 */
package com.cymeto.data_lib.widget.video;

import com.zensanor.base.BaseViewModel;

public class VideoModel extends BaseViewModel {

    public VideoModel() {
    }
}
