// Stand-in for androidx.databinding.library.baseAdapters.BR (data binding adapters library):
// the field id meaning "every property changed".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
