/*
 * Empty subclass of BaseNoUIFragment that declares no members of its own.
 */
package com.galvafen.camp.component;

import com.obrinia.base.base.BaseNoUIFragment;

public class AppShareFragment extends BaseNoUIFragment {

}
