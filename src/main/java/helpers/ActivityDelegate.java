package helpers;

import android.app.Activity;
import android.app.ActionBar;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Forwards an activity's content, title and action bar to the framework's Window and ActionBar. */
public final class ActivityDelegate {

    private final Activity activity;

    private ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Every caller passes a null callback; nothing is called back. */
    public static ActivityDelegate create(Activity activity, Object callback) {
        return new ActivityDelegate(activity);
    }

    public void installViewFactory() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public MenuInflater getMenuInflater() {
        return new MenuInflater(activity);
    }

    public void setContentView(int layoutResID) {
        activity.getWindow().setContentView(layoutResID);
    }

    public void setContentView(View view) {
        activity.getWindow().setContentView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().setContentView(view, params);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().addContentView(view, params);
    }

    public void onPostResume() {
    }

    public void setTitle(CharSequence title) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void invalidateOptionsMenu() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public SupportActionBar getSupportActionBar() {
        return new SupportActionBar(activity.getActionBar());
    }

    public static final class SupportActionBar {
        private final ActionBar actionBar;

        SupportActionBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void enableHomeAsUp() {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
