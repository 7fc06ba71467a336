/* Stand-in for wheelview's IPickerViewData (not the real library): an item that gives its own wheel text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
