// Stand-in for the materialscrollbar library (not served by any registry here): only the members this app calls.
package com.turingtechnologies.materialscrollbar;

/**
 * A RecyclerView adapter that names the section of each position, for the indicator.
 */
public interface INameableAdapter {
    Character getCharacterForElement(int element);
}
