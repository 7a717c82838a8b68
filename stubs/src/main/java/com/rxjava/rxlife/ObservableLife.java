package com.rxjava.rxlife;

import com.vellaro.tms.lib_common.internet.OnError;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxLife's ObservableLife (RxJava 2, not served here): what
 * {@code observable.as(RxLife.asOnMain(owner))} gives. The subscription is disposed when the
 * owner's scope ends.
 */
public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final RxLife.Scope scope;

    ObservableLife(Observable<T> upstream, RxLife.Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    /** Takes the project's OnError, so Java lambdas typed on ErrorInfo are accepted. */
    public Disposable subscribe(Consumer<? super T> onNext, OnError onError) {
        Disposable disposable = upstream.doFinally(scope::onScopeEnd).subscribe(onNext, onError);
        scope.onScopeStart(disposable);
        return disposable;
    }
}
