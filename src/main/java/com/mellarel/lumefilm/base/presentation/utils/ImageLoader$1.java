/*
 * Ties media-change watching to a lifecycle: when the owner starts, one shared content observer is
 * registered for the external image and video collections, and when it stops, that observer is
 * unregistered. The holder's observersRegistered flag is the state both callbacks share. It keeps
 * registration and unregistration paired, so repeated onStart calls add no duplicate
 * registrations, and onStop does nothing unless a registration happened.
 */
package com.mellarel.lumefilm.base.presentation.utils;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.MediaStoreSource;
import unnamed.SettingsContentObserver;

public final class ImageLoader$1 implements DefaultLifecycleObserver {
    /**
     * Holds the resolver, the observer and the registered flag; both callbacks read and write this
     * one object.
     */
    public final MediaStoreSource observerHolder;

        public ImageLoader$1(MediaStoreSource observerHolder) {
        this.observerHolder = observerHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
        public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        MediaStoreSource holder = this.observerHolder;
        boolean registered = holder.observersRegistered;
        if (!registered) {
            SettingsContentObserver observer = holder.contentObserver;
            if (observer != null) {
                ContentResolver resolver = holder.resolver;
                if (!registered) {
                    // The flag is set just before registering. With a null observer the flag stays
                    // false and nothing is registered.
                    holder.observersRegistered = true;
                    // Watch external images and videos for changes
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 29 and above the URI is built from the "external" volume name, while
                    // older releases use the fixed EXTERNAL_CONTENT_URI constant; the true
                    // argument also delivers changes to descendant URIs such as single items.
                    resolver.registerContentObserver(sdk >= 29 ? MediaStore.Images.Media.getContentUri("external")
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                    resolver.registerContentObserver(sdk >= 29 ? MediaStore.Video.Media.getContentUri("external")
                            : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
                }
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
        public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        MediaStoreSource holder = this.observerHolder;
        if (holder.observersRegistered) {
            SettingsContentObserver observer = holder.contentObserver;
            if (observer != null) {
                // Clearing the flag lets the next onStart register again; if the observer is null
                // the flag is left set.
                holder.observersRegistered = false;
                holder.resolver.unregisterContentObserver(observer);
            }
        }
    }
}
