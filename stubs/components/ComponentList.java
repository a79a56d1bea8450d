// Stand-in for an SDK internal (not served): the providers registered so far.
package components;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class ComponentList {
    public final List<Provider> providers = new ArrayList<>();
}
