// Stand-in (no registry serves it): the outside name l_2, for androidx.fragment's DialogFragment.
package androidx.fragment.app

typealias l_2 = DialogFragment
