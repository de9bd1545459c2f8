/*
 * Copies title, message and type into a sheet's public fields without showing it.
 */
package base;

import sheet.LoadingSheet;

public final class Sheets {
    public static void setContent(LoadingSheet sheet, String title, String message, String type) {
        sheet.title = title;
        sheet.message = message;
        sheet.type = type;
    }
}
