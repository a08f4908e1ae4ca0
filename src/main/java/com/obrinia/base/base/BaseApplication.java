package com.obrinia.base.base;

import android.app.Application;

/**
 * Application base of the app. The app's own Application extends it and does its set-up in
 * onCreate.
 */
public class BaseApplication extends Application {
}
