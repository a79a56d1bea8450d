/*
 * Immutable value holding three startup timestamps (wall-clock epoch milliseconds, elapsed
 * realtime and uptime), exposed through the StartupTime getters. equals accepts any StartupTime
 * and compares through its getters, so it can equal another implementation with the same three
 * values. hashCode folds each long to 32 bits by XORing its high and low halves, then mixes the
 * three with a multiply-then-XOR chain.
 */
package startup;

import com.google.firebase.StartupTime;

public final class StartupTimeValue extends StartupTime {
  public final long epochMillis;

  public final long elapsedRealtime;

  public final long uptimeMillis;

  public StartupTimeValue(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis="
        + epochMillis
        + ", "
        + "elapsedRealtime="
        + elapsedRealtime
        + ", "
        + "uptimeMillis="
        + uptimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StartupTime) {
      StartupTime that = (StartupTime) o;
      return (this.epochMillis == that.getEpochMillis())
          && (this.elapsedRealtime == that.getElapsedRealtime())
          && (this.uptimeMillis == that.getUptimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((epochMillis >>> 32) ^ epochMillis);
    h$ *= 1000003;
    h$ ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
    h$ *= 1000003;
    h$ ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    return h$;
  }
}
