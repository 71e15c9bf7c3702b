package codes;

/**
 * One row of a dialling-code list: a place name and its code.
 */
public final class CodeItem {
    public String name;
    public String code;
}
