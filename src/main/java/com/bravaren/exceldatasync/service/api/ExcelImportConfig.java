/*
 * Exposes the batch size setting for an import.
 */
package com.bravaren.exceldatasync.service.api;

public interface ExcelImportConfig {
    int getBatchSize();
}
