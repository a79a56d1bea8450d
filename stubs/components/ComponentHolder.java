// Stand-in for an SDK internal (not served): holds one provider.
package components;

import com.google.firebase.inject.Provider;

public final class ComponentHolder {
    public Provider provider;
}
