/*
 * Callback contract for a view that receives an Android download URL string.
 */
package com.cymeto.studyonline.ui.main

interface MainView{
	fun initDownLoadUrl(androidDownloadUrl:String)
}
