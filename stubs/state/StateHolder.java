// Stand-in for an SDK internal (not served): an active flag.
package state;

public final class StateHolder {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
