// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout), which no registry serves. The
// original scales px sizes written for a design width; this app's layouts are written in dp, which
// Android already scales, so the activity is a plain AppCompatActivity.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
