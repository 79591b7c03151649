package services;

/**
 * The audio recorder service as DI hands it out (AppModule's key; RecorderServiceImpl is the one
 * implementation, and its users cast to it).
 */
public interface ContentReady {
}
