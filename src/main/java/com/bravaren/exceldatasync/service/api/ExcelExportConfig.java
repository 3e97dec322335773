/*
 * Holder for the list of per-sheet export settings passed to an export call.
 */
package com.bravaren.exceldatasync.service.api;

import com.bravaren.exceldatasync.dto.ExcelDto;

import java.util.List;

public class ExcelExportConfig {
    private final List<ExcelSheetExportConfig<? extends ExcelDto>> sheets;

    public List<ExcelSheetExportConfig<? extends ExcelDto>> getSheets() {
        return sheets;
    }

    /**
     * Keeps the caller's list reference as is, with no copy and no null check.
     */
    public ExcelExportConfig(List<ExcelSheetExportConfig<? extends ExcelDto>> sheets) {
        this.sheets = sheets;
    }
}
