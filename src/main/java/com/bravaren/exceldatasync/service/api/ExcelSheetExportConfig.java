/*
 * Pairs a DTO class with a paging function for one exported sheet.
 */
package com.bravaren.exceldatasync.service.api;

import com.bravaren.exceldatasync.dto.ExcelDto;

import java.util.function.Function;

public class ExcelSheetExportConfig<Dto extends ExcelDto> {
    private final Class<Dto> dtoClass;
    /**
     * Takes one page and returns another page of the same DTO type, so pages can be chained one
     * after another.
     */
    private final Function<ExportPageable<Dto>, ExportPageable<Dto>> pageDataFunction;

    public Class<Dto> getDtoClass() {
        return dtoClass;
    }

    public Function<ExportPageable<Dto>, ExportPageable<Dto>> getPageDataFunction() {
        return pageDataFunction;
    }

    /**
     * Stores both arguments without null checks.
     */
    public ExcelSheetExportConfig(Class<Dto> dtoClass, Function<ExportPageable<Dto>, ExportPageable<Dto>> pageDataFunction) {
        this.dtoClass = dtoClass;
        this.pageDataFunction = pageDataFunction;
    }
}
