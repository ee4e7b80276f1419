// Stand-in for the fj.dropdownmenu library (not served): one row of a one-, two- or three-level
// option list. ids holds the row's numbers from the outermost level in, -1 meaning "all".
package fj.dropdownmenu.lib.pojo;

public class DropdownItemObject {

    public final int[] ids;
    public final String text;
    public final String value;

    public DropdownItemObject(int id, String text, String value) {
        this(new int[]{id}, text, value);
    }

    public DropdownItemObject(int parentId, int id, String text, String value) {
        this(new int[]{parentId, id}, text, value);
    }

    public DropdownItemObject(int grandParentId, int parentId, int id, String text, String value) {
        this(new int[]{grandParentId, parentId, id}, text, value);
    }

    private DropdownItemObject(int[] ids, String text, String value) {
        this.ids = ids;
        this.text = text;
        this.value = value;
    }
}
