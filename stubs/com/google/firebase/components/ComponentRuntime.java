// Stand-in for Firebase's ComponentRuntime (Firebase is not served): registers providers.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import components.ComponentHolder;
import components.ComponentList;

public final class ComponentRuntime {
    public static void c(ComponentList list, Provider provider) {
        list.providers.add(provider);
    }

    public static void d(ComponentHolder holder, Provider provider) {
        holder.provider = provider;
    }
}
