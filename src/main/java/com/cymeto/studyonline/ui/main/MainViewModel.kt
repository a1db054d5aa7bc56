/*
 * An AndroidX ViewModel with no state or behaviour of its own.
 */
package com.cymeto.studyonline.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
