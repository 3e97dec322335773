/*
 * Round-trips DTOs through export and import. A two-sheet workbook is built for each test instance
 * and read back by the import service. The Person data spans two pages, so it exercises paging on
 * export and batching on import.
 */
package com.bravaren.exceldatasync.service.impl;

import com.bravaren.exceldatasync.dto.ExcelDto;
import com.bravaren.exceldatasync.service.api.*;
import lombok.*;
import org.junit.Test;

import java.io.*;
import java.util.*;

import static org.junit.Assert.*;

public class ExcelDataSyncTest {
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Person implements ExcelDto {
        String name;
        Integer age;
    }

    public static class Tag implements ExcelDto {
        boolean active;
    }

    public static class Item implements ExcelDto {
    }

    /**
     * The component names make the accessors getPageData() and hasNext(), the methods through
     * which export reads each page.
     */
    record Page<Dto extends ExcelDto>(List<Dto> getPageData, boolean hasNext) implements ExportPageable<Dto> {
    }

    private final InputStream xlsx = new ByteArrayInputStream(new ExcelExportServiceImpl(ExcelConfigImpl.builder().build())
            .export(new ExcelExportConfig(List.of(new ExcelSheetExportConfig<>(Tag.class, last -> new Page<>(List.of(new Tag()), false)),
                    new ExcelSheetExportConfig<>(Person.class, last -> last == null
                            ? new Page<>(List.of(new Person("p1", 10), new Person("p2", null)), true)
                            : new Page<>(List.of(new Person("p3", 30)), false))))));

    @Test
    public void exportsPagesAndImportsThemBackInBatches() {
        List<List<String>> batches = new ArrayList<>();
        new ExcelImportServiceImpl().importFrom(xlsx, Person.class, new ExcelImportConfigImpl(2),
                batch -> batches.add(batch.stream().map(p -> p.name + p.age).toList()));
        // Three rows in batches of two give two batches. p2's blank age cell leaves age null,
        // hence "p2null".
        assertEquals(List.of(List.of("p110", "p2null"), List.of("p330")), batches);
    }

    @Test(expected = IllegalArgumentException.class)
    public void headerNamingNoFieldThrows() {
        // Item has no sheet of its own, so the first sheet, Tag, is read, and its "active" header
        // names no field of Item.
        new ExcelImportServiceImpl().importFrom(xlsx, Item.class, new ExcelImportConfigImpl(), batch -> {});
    }
}
