// Stand-in for AndroidX Lifecycle's LifecycleOwner: a marker, no members are used.
package androidx.lifecycle;

public interface j_2 {
}
