/*
 * Returns the standard kotlinx.coroutines IO and Main dispatchers; Main throws unless an Android
 * main-dispatcher library is present.
 */
package com.gartaria.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherProviderImpl implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
