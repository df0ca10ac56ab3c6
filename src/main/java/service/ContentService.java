package service;

/** The content service that the application module provides (ServiceFactory kind 1). */
public class ContentService {
}
