package com.zensanor.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens that ask for run-time permissions themselves. */
public class CheckPermissionsActivity extends AppCompatActivity {
}
