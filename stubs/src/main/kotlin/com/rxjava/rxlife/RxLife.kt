/** Stand-in for RxLife's Kotlin extension (RxJava 2, not served here): delegates to RxLife.asOnMain. */
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = this.`as`(RxLife.asOnMain<T>(owner))
