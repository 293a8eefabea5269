"""apiVersion: v1
kind: PersistentVolumeClaim
metadata:
  name: ${element.getTaggedValue('service')}
spec:
  accessModes:
    - ReadWriteOnce
  resources:
    requests:
      storage: ${element.getTaggedValue('size')}
"""
