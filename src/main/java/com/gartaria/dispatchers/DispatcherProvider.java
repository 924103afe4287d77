package com.gartaria.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers repositories and view models run on; tests may hand in others. */
public interface DispatcherProvider {
    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();
}
