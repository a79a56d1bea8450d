// Stand-in for Firebase's Provider (Firebase is not served): hands out an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
