/*
 * Each converter moves delivery to the main thread and ties the subscription to a scope whose
 * listener is added and removed on the main thread; a lifecycle already DESTROYED at start
 * disposes the subscription at once instead of waiting for ON_DESTROY.
 */
package com.rxjava.rxlife;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife for RxJava 2 (not served here): only the members this app calls. The
 * converters deliver on the main thread and dispose the subscription when the owner is destroyed
 * (ON_DESTROY) or the view is detached from its window.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()),
                new LifecycleScope(owner.getLifecycle()));
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(View view) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()),
                new ViewScope(view));
    }

    /** Where a subscription lives: it is disposed when the scope ends first. */
    interface Scope {
        void onScopeStart(Disposable disposable);

        void onScopeEnd();
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(runnable);
        }
    }

    private static final class LifecycleScope implements Scope, LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private Disposable disposable;

        LifecycleScope(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public void onScopeStart(Disposable disposable) {
            this.disposable = disposable;
            runOnMain(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    disposable.dispose();
                } else if (!disposable.isDisposed()) {
                    lifecycle.addObserver(this);
                }
            });
        }

        @Override
        public void onScopeEnd() {
            runOnMain(() -> lifecycle.removeObserver(this));
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this);
                disposable.dispose();
            }
        }
    }

    private static final class ViewScope implements Scope, View.OnAttachStateChangeListener {
        private final View view;
        private Disposable disposable;

        ViewScope(View view) {
            this.view = view;
        }

        @Override
        public void onScopeStart(Disposable disposable) {
            this.disposable = disposable;
            runOnMain(() -> view.addOnAttachStateChangeListener(this));
        }

        @Override
        public void onScopeEnd() {
            runOnMain(() -> view.removeOnAttachStateChangeListener(this));
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            disposable.dispose();
        }
    }
}
