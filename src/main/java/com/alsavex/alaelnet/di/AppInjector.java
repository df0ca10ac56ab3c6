/*
 * init keeps one AppComponent in a static field and builds a new one only when there is none or
 * the application differs. Each new component registers fragment callbacks once, and the
 * application is injected on every call. The callbacks add a listener to each FragmentActivity's
 * FragmentManager, so fragments marked Injectable get their fields before they attach.
 */
package com.alsavex.alaelnet.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the app component once per application and injects the application. Activities inject
 * themselves; fragments that are Injectable are injected as they attach.
 */
public final class AppInjector {

    public static AppComponent component;

    private AppInjector() {
    }

    public static void init(Application app) {
        // Calling init again with the same application reuses the component and does not register
        // the callbacks a second time, so fragments are not injected twice.
        if (component == null || component.application != app) {
            component = new AppComponent(app);
            app.registerActivityLifecycleCallbacks(new FragmentInjectionCallbacks());
        }
        // Runs on every init. Because inject fills only null fields, a repeat call keeps existing
        // values, except for @Named fields, which are set again.
        component.inject(app);
    }

    static final class FragmentInjectionCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Only a FragmentActivity has a support FragmentManager, so fragments hosted by a
            // plain Activity are never injected here.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            // Pre-attach runs before the fragment's onAttach, so its fields are
                            // set before its own lifecycle code reads them. The true flag passed
                            // below also covers child fragments.
                            @Override
                            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context context) {
                                if (f instanceof Injectable) {
                                    AndroidSupportInjection.inject(f);
                                }
                            }
                        }, true);
            }
        }

        /**
         * Only onActivityCreated is needed; the remaining callbacks do nothing.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
