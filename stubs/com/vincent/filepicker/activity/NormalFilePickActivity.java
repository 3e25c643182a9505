// Stands for MultiType-FilePicker's file picker screen (library not served). The stand-in shows no
// file list: the files chosen come back to the caller as a list of NormalFile under
// "ResultPickFILE" in the result intent, put there by a test or host.
package com.vincent.filepicker.activity;

import android.app.Activity;

public class NormalFilePickActivity extends Activity {
}
