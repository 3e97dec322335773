/*
 * One page of DTOs for export, plus a flag telling whether more pages follow.
 */
package com.bravaren.exceldatasync.service.api;

import com.bravaren.exceldatasync.dto.ExcelDto;

import java.util.List;

public interface ExportPageable<Dto extends ExcelDto> {
    List<Dto > getPageData();
    boolean hasNext();
}
