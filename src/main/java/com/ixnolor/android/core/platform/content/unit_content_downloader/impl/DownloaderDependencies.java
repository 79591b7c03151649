/*
 * Bundles the twelve collaborators a unit content downloader works with into one holder whose
 * fields cannot be reassigned. The constructor checks every argument for null before any field is
 * set, then stores each argument in a public final field. Nothing is built or converted here.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.content.UnitContentUrlUtil;
import app.courses.testing.TestRepository;
import app.device2.Logger2;
import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.FileUtil;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;
import app.feedback2.ZipExtractor;
import json.JsonParser;
import app.realm.UnitRepository;
import app.threading.AppSchedulers;

public final class DownloaderDependencies {
    public final Logger2 log;
    public final AccountsStore config;
    public final FileUtil fileUtil;
    public final ZipExtractor zipUtil;
    public final HtmlUtil htmlUtil;
    public final NetworkParameters networkParameters;
    public final AppSchedulers schedulers;
    public final UnitRepository dbCourses;
    public final TestRepository coursesRepository;
    public final UnitFileDownloaderFactory fileDownloaderFactory;
    public final UnitContentUrlUtil unitContentUrlUtil;
    public final JsonParser jsonSerialization;

    /**
     * Parameter names differ from the field names. The labels passed to the null checks follow the
     * fields, so a null logger is reported as "log" and a null unitRepository as "dbCourses".
     */
    public DownloaderDependencies(Logger2 logger, AccountsStore accountsStore, FileUtil fileUtil, ZipExtractor zipUtil, HtmlUtil htmlUtil, NetworkParameters networkParameters, AppSchedulers appSchedulers, UnitRepository unitRepository, TestRepository courseRepository, UnitFileDownloaderFactory unitFileDownloaderFactory, UnitContentUrlUtil unitContentUrlUtil, JsonParser jsonParser) {
        // checkNotNullParameter throws at the first null argument in this order. Because all
        // checks come before the assignments, no field is assigned when any argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "log");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsStore, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipUtil, "zipUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlUtil, "htmlUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseRepository, "coursesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitFileDownloaderFactory, "fileDownloaderFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitContentUrlUtil, "unitContentUrlUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonParser, "jsonSerialization");
        // Each parameter goes to exactly one field; the renamed ones are accountsStore to config,
        // appSchedulers to schedulers, unitRepository to dbCourses, courseRepository to
        // coursesRepository and jsonParser to jsonSerialization.
        this.log = logger;
        this.config = accountsStore;
        this.fileUtil = fileUtil;
        this.zipUtil = zipUtil;
        this.htmlUtil = htmlUtil;
        this.networkParameters = networkParameters;
        this.schedulers = appSchedulers;
        this.dbCourses = unitRepository;
        this.coursesRepository = courseRepository;
        this.fileDownloaderFactory = unitFileDownloaderFactory;
        this.unitContentUrlUtil = unitContentUrlUtil;
        this.jsonSerialization = jsonParser;
    }
}
