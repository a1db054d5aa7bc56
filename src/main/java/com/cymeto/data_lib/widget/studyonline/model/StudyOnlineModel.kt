/*
 * Empty view model for the online study screen, inheriting everything from BaseViewModel.
 */
package com.cymeto.data_lib.widget.studyonline.model

import com.zensanor.base.BaseViewModel

class StudyOnlineModel : BaseViewModel()
