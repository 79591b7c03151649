package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.content.UnitContentUrlUtil;
import app.courses.testing.TestRepository;
import app.device.Logger;
import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.FileUtil;
import app.feedback.HtmlUtil;
import app.feedback2.ZipExtractor;
import app.json.JsonParser;
import app.realm.UnitRepository;
import app.threading.AppSchedulers;

/**
 * Immutable bundle of the collaborators the unit content downloader shares. Every field is final
 * and set once here.
 */
public final class DownloaderDependencies {
    public final Logger log;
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
     * Each argument goes through the same call, tagged with its field name rather than its
     * parameter name. For example, logger is tagged "log" and unitRepository is tagged
     * "dbCourses". Keep these tags in step if a field is renamed.
     */
    public DownloaderDependencies(Logger logger, AccountsStore accountsStore, FileUtil fileUtil, ZipExtractor zipUtil, HtmlUtil htmlUtil, NetworkParameters networkParameters, AppSchedulers appSchedulers, UnitRepository unitRepository, TestRepository courseRepository, UnitFileDownloaderFactory unitFileDownloaderFactory, UnitContentUrlUtil unitContentUrlUtil, JsonParser jsonParser) {
        Hf.l_2.e(logger, "log");
        Hf.l_2.e(accountsStore, "config");
        Hf.l_2.e(fileUtil, "fileUtil");
        Hf.l_2.e(zipUtil, "zipUtil");
        Hf.l_2.e(htmlUtil, "htmlUtil");
        Hf.l_2.e(networkParameters, "networkParameters");
        Hf.l_2.e(appSchedulers, "schedulers");
        Hf.l_2.e(unitRepository, "dbCourses");
        Hf.l_2.e(courseRepository, "coursesRepository");
        Hf.l_2.e(unitFileDownloaderFactory, "fileDownloaderFactory");
        Hf.l_2.e(unitContentUrlUtil, "unitContentUrlUtil");
        Hf.l_2.e(jsonParser, "jsonSerialization");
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
