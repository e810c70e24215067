// Stand-in for com.nopever.viewx's crash page (an in-house UI library, not served): a plain
// activity the app's "restart" button handler can be attached to.
package com.nopever.viewx.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CrashActivity extends AppCompatActivity {
}
