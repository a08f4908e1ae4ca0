/*
 * An empty fragment with no UI that adds nothing to BaseNoUIFragment.
 */
package com.galvafen.camp.component;

import com.obrinia.base.base.BaseNoUIFragment;

public class WeiboShareFragment extends BaseNoUIFragment {
}
