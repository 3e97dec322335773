/*
 * Declares an import that reads a stream into instances of a given DTO class and passes them to a
 * consumer in lists.
 */
package com.bravaren.exceldatasync.service.api;

import com.bravaren.exceldatasync.dto.ExcelDto;

import java.io.InputStream;
import java.util.List;
import java.util.function.Consumer;

public interface ExcelImportService {

    <Dto extends ExcelDto> void importFrom(
            InputStream excelFile,
            Class<Dto> dtoClass,
            ExcelImportConfig importConfig,
            Consumer<List<Dto>> consumer
    );
}
