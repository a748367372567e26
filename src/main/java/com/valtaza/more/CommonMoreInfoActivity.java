package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The shared "more information" screen (not part of this app's pages).
 */
public class CommonMoreInfoActivity extends AppCompatActivity {
}
