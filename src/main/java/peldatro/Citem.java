/*
 * Pairs a code with a label; adapters that render items with toString show the value, while
 * listeners read GetId.
 */
package peldatro;

/**
 * 下拉框选项：id 供程序判断，value 供显示。
 */
public class Citem {

    private String id;
    private String value;

    public Citem(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String GetId() {
        return id;
    }

    public String GetValue() {
        return value;
    }

    /**
     * Spinners that call toString show this text.
     */
    @Override
    public String toString() {
        return value;
    }
}
