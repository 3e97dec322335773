/*
 * Declares one export operation that turns an export configuration into a byte array.
 */
package com.bravaren.exceldatasync.service.api;

public interface ExcelExportService {

    byte [] export (ExcelExportConfig config);

}
