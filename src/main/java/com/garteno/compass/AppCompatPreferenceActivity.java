/*
 * Gives a framework preference screen the AppCompat toolbar and theming by routing content-view,
 * menu, title and lifecycle calls through one AppCompatDelegate. The delegate is created lazily
 * wherever it is first needed, so each override checks for null before use, and subclasses use the
 * same package-visible field. In onCreate the view factory is installed and the delegate created
 * before the framework's own onCreate runs. The post-create, post-resume, title, configuration,
 * stop and destroy hooks forward to the delegate after the framework call.
 */
package com.garteno.compass;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {


    /**
     * Shared with subclasses in this package, which follow the same create-if-null step before
     * using it.
     */
    AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        // Must run before super.onCreate so that views inflated from then on go through
        // AppCompat's factory.
        delegate.installViewFactory();
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public MenuInflater getMenuInflater() {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        return delegate.getMenuInflater();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content goes through the delegate so it lands inside the AppCompat decor that hosts the
        // action bar.
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.addContentView(view, params);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onPostResume();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        // Keeps the AppCompat action bar title in step with the activity title.
        delegate.setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.onDestroy();
    }

    @Override
    public void invalidateOptionsMenu() {
        if (delegate == null) { delegate = AppCompatDelegate.create(this, null); }
        delegate.invalidateOptionsMenu();
    }

}
