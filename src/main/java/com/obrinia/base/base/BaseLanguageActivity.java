package com.obrinia.base.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the activity bases: an AppCompatActivity, the layer below the theme base.
 */
public class BaseLanguageActivity extends AppCompatActivity {
}
